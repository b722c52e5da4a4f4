/*
 * Keeps one EmptyBase per thread in a static ThreadLocal, created on first use by getLocalState,
 * which also calls load(6) on the delegate's metadata on every call. readValue and toString mark
 * that state and return fixed results: 0, and the base string followed by "0, codepoints:".
 */
package unnamed;

public class LocalTracer {
	public static final ThreadLocal<EmptyBase> localState = new ThreadLocal();
	public volatile int count = 0;
	public final TypefaceHolder delegate;

	public LocalTracer(TypefaceHolder delegate, int id) {
		this.delegate = delegate;
	}

	public final EmptyBase getLocalState() {
		EmptyBase localState = (EmptyBase)LocalTracer.localState.get();
		if (localState == null) {
			localState = new EmptyBase();
			LocalTracer.localState.set(localState);
		}
		this.delegate.metadata.load(6);
		return localState;
	}

	public final int readValue(int index) {
		this.getLocalState().mark(16);
		return 0;
	}

	@Override
	public final String toString() {
		String base = super.toString();
		this.getLocalState().mark(4);
		String hex = Integer.toHexString(0);
		this.getLocalState().mark(16);
		String code_point_str = ", codepoints:";
		return base + "" + hex + code_point_str;
	}
}
