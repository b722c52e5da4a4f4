/*
 * Declares the backup calls on the api/backup path: upload, fetch, status and delete. Each returns
 * Object and delivers its typed Response through the SubscriberSink continuation passed last.
 */
package unnamed;

public interface BackupApi {

    @HttpPost("api/backup")
    Object uploadBackup(@HaveHandler RequestInfo requestBody, SubscriberSink<? super Response<BackupResponse>> continuation);


    @BoardFilterTagUtils("api/backup")
    Object getBackup(SubscriberSink<? super Response<TextBody>> continuation);

    @BoardFilterTagUtils("api/backup/status")
    Object getBackupStatus(SubscriberSink<? super Response<BackupStatus>> continuation);

    @HttpDelete("api/backup")
    Object deleteBackup(SubscriberSink<? super Response<DeleteBackupResponse>> continuation);


}
