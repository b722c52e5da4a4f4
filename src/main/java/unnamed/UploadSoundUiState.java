/*
 * Holds the immutable UI state of a sound upload: a progress value, an uploading flag, a success
 * flag and a one-shot error holder. The four-argument constructor is the real one. The mask-taking
 * constructor and the static copy fill the fields that are left out, either from defaults or from
 * an existing state, so a new state is always a fresh object rather than a changed one. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class UploadSoundUiState {
    public final int soundUploadProgress;
    public final boolean isUploading;
    public final boolean soundUploadSuccessful;
    public final OneShotHolder uploadErrorMessage;

    /**
     * A set bit in i2 means that argument was left out and its default is used: bit 1 gives 0, bit
     * 2 false, bit 4 false and bit 8 a new OneShotHolder(null). The no-argument constructor passes
     * 15, so all four defaults apply.
     */
    public UploadSoundUiState(int soundUploadProgress, boolean isUploading, boolean soundUploadSuccessful, OneShotHolder oneShotHolder, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? 0 : soundUploadProgress, (mask & 2) != 0 ? false : isUploading, (mask & 4) != 0 ? false : soundUploadSuccessful, (mask & 8) != 0 ? new OneShotHolder(null) : oneShotHolder);
    }

    /**
     * Only mask bits 1, 4 and 8 pull a field from the given state. There is no branch for bit 2,
     * so isUploading is always taken from the argument as it was passed.
     */
    public static UploadSoundUiState copy(UploadSoundUiState uploadSoundUiState, int soundUploadProgress, boolean isUploading, boolean soundUploadSuccessful, OneShotHolder oneShotHolder, int mask) {
        if ((mask & 1) != 0) {
            soundUploadProgress = uploadSoundUiState.soundUploadProgress;
        }
        if ((mask & 4) != 0) {
            soundUploadSuccessful = uploadSoundUiState.soundUploadSuccessful;
        }
        if ((mask & 8) != 0) {
            oneShotHolder = uploadSoundUiState.uploadErrorMessage;
        }
        uploadSoundUiState.getClass();
        oneShotHolder.getClass();
        return new UploadSoundUiState(soundUploadProgress, isUploading, soundUploadSuccessful, oneShotHolder);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadSoundUiState)) {
            return false;
        }
        UploadSoundUiState uploadSoundUiState = (UploadSoundUiState) other;
        if (this.soundUploadProgress != uploadSoundUiState.soundUploadProgress) {
            return false;
        }
        if (this.isUploading != uploadSoundUiState.isUploading) {
            return false;
        }
        if (this.soundUploadSuccessful != uploadSoundUiState.soundUploadSuccessful) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadErrorMessage, uploadSoundUiState.uploadErrorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain, with 1231/1237 for the booleans, so states that are
        // equal always produce equal hashes.
        return this.uploadErrorMessage.hashCode() + (((((this.soundUploadProgress * 31) + (this.isUploading ? 1231 : 1237)) * 31) + (this.soundUploadSuccessful ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "UploadSoundUiState(soundUploadProgress=" + this.soundUploadProgress + ", isUploading=" + this.isUploading + ", soundUploadSuccessful=" + this.soundUploadSuccessful + ", uploadErrorMessage=" + this.uploadErrorMessage + ")";
    }

    public UploadSoundUiState(int soundUploadProgress, boolean isUploading, boolean soundUploadSuccessful, OneShotHolder oneShotHolder) {
        // A null holder fails here, before any field is assigned.
        oneShotHolder.getClass();
        this.soundUploadProgress = soundUploadProgress;
        this.isUploading = isUploading;
        this.soundUploadSuccessful = soundUploadSuccessful;
        this.uploadErrorMessage = oneShotHolder;
    }

    public UploadSoundUiState() {
        this(0, false, false, null, 15, null);
    }
}
