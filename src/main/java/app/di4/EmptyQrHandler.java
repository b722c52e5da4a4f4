/*
 * A QrHandler that declares no members, relying only on what the interface itself defines.
 */
package app.di4;

import qrcode.QrHandler;

public final class EmptyQrHandler implements QrHandler {
}
