/*
 * Immutable value holding a status code, a payload, a priority and optional product data, exposed
 * through the ResultState getters. The constructor reports and rejects a null payload or priority,
 * while code and product data may be null. equals and hashCode follow the same nullability, so two
 * events compare by all four values.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class AnalyticsEvent2 extends ResultState {
	public final Integer code;
	public final Object payload;
	public final Priority priority;
	public final ProductData productData;


	// region: Init

	public AnalyticsEvent2(
		Integer integer,
		Object obj,
		Priority priority,
		ProductData productData
	) {
		this.code = integer;
		if (obj == null) {
			Logger2.reportNull("Null payload");
			// throw null raises a NullPointerException, so construction stops right after the null
			// has been reported.
			throw null;
		} else {
			this.payload = obj;
			if (priority == null) {
				Logger2.reportNull("Null priority");
				throw null;
			} else {
				this.priority = priority;
				this.productData = productData;
			}
		}
	}

	// endregion


	// region: Getter

	@Override
	public final Integer getStatus() {
		return this.code;
	}

	@Override
	public final Object getData() {
		return this.payload;
	}

	@Override
	public final Priority getError() {
		return this.priority;
	}

	@Override
	public final ProductData getMeta() {
		return this.productData;
	}

	// endregion


	// region: Actions

	// region: Override

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (other != this) {
			mismatch: {
				// Any ResultState can be equal, not only this class, because the comparison goes
				// through its getters; code and product data use null-aware checks, while payload
				// and priority are compared directly since they are never null here.
				if (other instanceof ResultState) {
					ResultState that = (ResultState) other;
					Integer code = this.code;
					if (code == null) {
						if (that.getStatus() != null) {
							break mismatch;
						}
					} else if (!code.equals(that.getStatus())) {
						break mismatch;
					}

					if (this.payload.equals(that.getData()) && this.priority.equals(that.getError())) {
						ProductData productData = this.productData;
						if (productData == null) {
							if (that.getMeta() != null) {
								break mismatch;
							}
						} else if (!productData.equals(that.getMeta())) {
							break mismatch;
						}

						return result;
					}
				}

				return false;
			}

			result = false;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		Integer code = this.code;
		int productHash = 0;
		int codeHash;
		if (code == null) {
			codeHash = 0;
		} else {
			codeHash = code.hashCode();
		}

		// Each part is folded in by xor and then multiplied by 1000003, with a null code or null
		// product data counting as 0; a null code therefore starts the hash at (0 ^ 1000003) *
		// 1000003.
		int hash = (codeHash ^ 1000003) * 1000003;
		int payloadHash = this.payload.hashCode();
		hash = (hash ^ payloadHash) * 1000003 ^ this.priority.hashCode();
		ProductData productData = this.productData;
		if (productData != null) {
			productHash = productData.hashCode();
		}

		return productHash ^ hash * 1000003;
	}

	@Override
	public final String toString() {
		return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
	}

	// endregion

	// endregion

}
