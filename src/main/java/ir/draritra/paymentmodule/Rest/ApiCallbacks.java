package ir.draritra.paymentmodule.Rest;

/**
 * قراردادهای Callback برای فراخوانی‌های API
 */
public final class ApiCallbacks {

    /**
     * Callback پایه برای عملیات با نتیجه ساده
     */
    public interface SimpleCallback {
        /** فراخوانی شروع عملیات */
        void onStart();
        /** فراخوانی پایان عملیات */
        void onEnd();
    }

    /**
     * Callback پایه با نتیجه
     * @param <T> نوع داده بازگشتی
     */
    public interface GenericCallback<T> {
        /** فراخوانی موفقیت‌آمیز */
        void onSuccess(T result);
        /** فراخوانی خطا */
        void onError(String error);
    }

    /**
     * Callback برای چالش
     */
    public interface ChallengeCallback {
        /**
         * The interface declares only start, result and finish; there is no error method, so
         * implementers get no separate failure signal.
         */
        void onChallengeStart();
        void onChallengeReceived(ir.draritra.paymentmodule.Model.response.challenge.ChallengeResponse response);
        void onChallengeFinish();
    }

    // ==================== Configuration ====================

    /**
     * Callback برای دریافت تنظیمات
     */
    public interface ConfigCallback {
        /**
         * Success and failure are separate methods, and the error arrives as a plain String rather
         * than an ErrorModel.
         */
        void onConfigReceived(ir.draritra.paymentmodule.Model.response.general.ConfigResponse config);
        void onConfigError(String error);
    }

    // ==================== Card Operations ====================

    /**
     * Callback برای عملیات کارت
     */
    public interface CardCallback {
        void onCardStart();
        /**
         * The result is a ready CardDialog rather than a response model, and no error or finish
         * method is declared.
         */
        void onCardReady(ir.draritra.paymentmodule.Screen.CardToCard.CardDialog dialog);
    }

    // ==================== Payment ====================

    /**
     * Callback برای عملیات پرداخت
     */
    public interface PaymentCallback {
        /**
         * This has the same start, received and finish shape as ChallengeCallback, with no error
         * method.
         */
        void onPaymentStart();
        void onPaymentReceived(ir.draritra.paymentmodule.Model.response.payment.PaymentResponse response);
        void onPaymentFinish();
    }

    /**
     * Callback برای دریافت رسید پرداخت
     */
    public interface ReceiptCallback {
        void onReceiptReceived(ir.draritra.paymentmodule.Model.response.receipt.detail.ReceiptResponse receipt);
        void onReceiptError(String error);
    }

    /**
     * Callback برای دریافت لیست
     */
    public interface ListCallback {
        void onListReceived(ir.draritra.paymentmodule.Model.response.general.ListResponse response);
        void onListError(String error);
    }

    /**
     * Callback برای دریافت response
     */
    public interface ResponseCallback {
        void onResponseReceived(ir.draritra.paymentmodule.Model.response.general.InfoResponse response);
        void onResponseError(String error);
    }

    /**
     * Callback برای دریافت داده
     */
    public interface DataCallback {
        /**
         * This takes DataResponse, the same type used by TextCallback, SimpleStringCallback,
         * DetailCallback and DurationCallback; only the method names tell them apart.
         */
        void onDataReceived(ir.draritra.paymentmodule.Model.response.DataResponse response);
        void onDataError(String error);
    }

    /**
     * Callback برای دریافت جزئیات آیتم
     */
    public interface ItemCallback {
        void onItemReceived(ir.draritra.paymentmodule.Model.response.item.ItemResponse response);
        /**
         * There are two failure paths: onItemFailure carries a structured ErrorModel and
         * onItemError only a String, so implementers must handle both.
         */
        void onItemFailure(ir.draritra.paymentmodule.Model.common.ErrorModel error);
        void onItemError(String error);
    }

    /**
     * Callback برای دریافت متن
     */
    public interface TextCallback {
        void onTextReceived(ir.draritra.paymentmodule.Model.response.DataResponse response);
        void onTextError(String error);
    }

    /**
     * Callback برای لیست رسیدها
     */
    public interface FetchCallback {
        void onFetchReceived(ir.draritra.paymentmodule.Model.response.receipt.ReceiptListResponse response);
        /**
         * This uses the same ErrorModel and String failure split as ItemCallback.
         */
        void onFetchFailure(ir.draritra.paymentmodule.Model.common.ErrorModel error);
        void onFetchError(String error);
    }

    /**
     * Callback برای انتقال
     */
    public interface TransferCallback {
        void onTransferReceived(ir.draritra.paymentmodule.Model.response.receipt.detail.TransferResponse response);
        /**
         * This uses the same ErrorModel and String failure split as ItemCallback.
         */
        void onTransferFailure(ir.draritra.paymentmodule.Model.common.ErrorModel error);
        void onTransferError(String error);
    }

    /**
     * Callback برای دریافت response ساده
     */
    public interface SimpleStringCallback {
        void onStringReceived(ir.draritra.paymentmodule.Model.response.DataResponse response);
        void onStringError(String error);
    }

    /**
     * Callback برای نتیجه
     */
    public interface ResultCallback {
        void onResultReceived(ir.draritra.paymentmodule.Model.response.ResultResponse result);
        /**
         * This uses the same ErrorModel and String failure split as ItemCallback.
         */
        void onResultFailure(ir.draritra.paymentmodule.Model.common.ErrorModel error);
        void onResultError(String error);
    }

    /**
     * Callback پایه برای پاسخ مدل
     */
    public interface ModelCallback {
        void onModelStart();
        void onModelReceived(ir.draritra.paymentmodule.Model.ModelResult result);
        void onModelFinish();
    }

    /**
     * Callback برای دریافت جزئیات
     */
    public interface DetailCallback {
        void onDetailReceived(ir.draritra.paymentmodule.Model.response.DataResponse response);
        void onDetailError(String error);
    }

    /**
     * Callback برای مدت زمان
     */
    public interface DurationCallback {
        void onDurationReceived(ir.draritra.paymentmodule.Model.response.DataResponse response);
        void onDurationError(String error);
    }

    /**
     * Callback برای دریافت پیشرفت
     */
    public interface ProgressCallback {
        /**
         * It has start and error methods but no finish method.
         */
        void onProgressStart();
        void onProgressReceived(ir.draritra.paymentmodule.Model.response.step.ProgressResponse response);
        void onProgressError(String error);
    }

    /**
     * Callback برای وضعیت
     */
    public interface StatusCallback {
        /**
         * Only start and result are declared; there is no error or finish method.
         */
        void onStatusStart();
        void onStatusReceived(ir.draritra.paymentmodule.Model.response.step.StatusResponse response);
    }

    /**
     * Callback برای دریافت نتیجه مرحله
     */
    public interface ThreeStepCallback {
        void onStepStart();
        void onStepReceived(ir.draritra.paymentmodule.Model.response.step.StepResponse response);
        void onStepComplete();
    }

    // ==================== Auth Callback ====================

    /**
     * Callback برای فرآیند احراز هویت
     */
    public interface AuthCallback {
        void onAuthStart();
        void onAuthReceived(ir.draritra.paymentmodule.Model.response.payment.AuthResponse response);
        void onAuthFinish();
    }

}
