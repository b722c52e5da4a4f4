/*
 * Runs background upload work for one app. After initialization and thread checks it uploads
 * batches in a bounded loop, may flush a queue, and then may trigger a client-side upload.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class AppMetadataRunnable implements Runnable {
	public final zzr metadata;
	public final DatabaseHolder service;

	public AppMetadataRunnable(DatabaseHolder service, zzr metadata) {
		this.metadata = metadata;
		Objects.requireNonNull(service);
		this.service = service;
	}

	@Override
	public final void run() {
		DatabaseHolder service = this.service;
		service.checks.ensureInitialized();
		Checks2 checks = service.checks;
		checks.executor().checkThread();
		checks.refreshState();
		zzr metadata = this.metadata;
		Preconditions.checkNotNull(metadata);
		String appId = metadata.i;
		Preconditions.checkNotEmpty(appId);
		// With the age flag on, batches older than now minus the configured cutoff are uploaded
		// with no app id, up to the batch limit; otherwise this app's batches are uploaded, up to
		// the round limit. Either loop stops at the first call that returns false.
		if (checks.config().isFlagEnabled((String)null, ConstantsHolder4.UPLOAD_BY_AGE_ENABLED)) {
			checks.clock().getClass();

			long now = System.currentTimeMillis();
			int maxBatches = checks.config().getInt((String)null, ConstantsHolder4.MAX_UPLOAD_BATCHES);
			checks.config();
			long cutoff = now - (Long)ConstantsHolder4.UPLOAD_AGE_CUTOFF.get((String)null);

			for(int i = 0; i < maxBatches; ++i) {
				if (!checks.uploadBatch(cutoff, null)) {
					break;
				}
			}
		} else {
			checks.config();
			long maxRounds = (long)(Integer)ConstantsHolder4.MAX_UPLOAD_ROUNDS.get((String)null);

			for(int i = 0; (long)i < maxRounds; ++i) {
				if (!checks.uploadBatch(0L, appId)) {
					break;
				}
			}
		}

		if (checks.config().isFlagEnabled((String)null, ConstantsHolder4.FLUSH_QUEUE_ON_BACKGROUND)) {
			checks.executor().checkThread();
			checks.flushQueue();
		}

		ClientUploader uploader = checks.uploader;
		UploadEligibility eligibility = UploadEligibility.fromValue(metadata.Z);
		uploader.prepare();
		// A client upload is triggered only when the metadata marks the app eligible, the app id
		// is valid, and the stored entry exists, is enabled and has config entries.
		if (eligibility == UploadEligibility.CLIENT_UPLOAD_ELIGIBLE && !ClientUploader.isInvalid(appId)) {
			DataStore store = uploader.storage.store;
			Checks2.requireNonNull(store);
			KeyFactory2 keyFactory2 = store.find(appId);
			if (keyFactory2 != null && keyFactory2.isEnabled() && !keyFactory2.getConfig().getEntries().isEmpty()) {
				checks.logger().info.log(appId, "[sgtm] Going background, trigger client side upload. appId");
				checks.clock().getClass();
				checks.triggerClientUpload(System.currentTimeMillis(), appId);
			}
		}
	}
}
