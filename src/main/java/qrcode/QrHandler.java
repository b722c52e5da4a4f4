package qrcode;

/**
 * The QR-code handler binding. Its callers name only the type (app.di4.EmptyQrHandler implements
 * it), so it declares no members.
 */
public interface QrHandler {
}
