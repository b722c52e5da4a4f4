/*
 * Decorates another ImageDecoder2. handles is answered entirely by the delegate, and decode passes
 * the model, size and options through unchanged, then wraps the result with
 * LazyBitmapDrawableResource.obtain and the stored Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;

/*
 * Wraps a decoder and turns its result into a drawable resource built with the given
 * {@link Resources}.
 */
public class ResourceModelLoader implements ImageDecoder2
{
	public final ImageDecoder2 delegate;
	public final Resources resources;

	public ResourceModelLoader(Context context, ImageDecoder2 imageDecoder2)
	{
		// Takes the Resources from the context, so the context itself is not kept.
		this(context.getResources(), imageDecoder2);
	}

	@Deprecated
	public ResourceModelLoader(Resources resources, BitmapPool2 bitmapPool2, ImageDecoder2 imageDecoder2)
	{
		this(resources, imageDecoder2);
	}

	public ResourceModelLoader(Resources resources, ImageDecoder2 imageDecoder2)
	{
		// Both arguments are checked before assignment, resources first, so a null argument makes
		// construction fail with the given message.
		Preconditions.checkNotNull(resources, "Argument must not be null");
		this.resources = resources;
		Preconditions.checkNotNull(imageDecoder2, "Argument must not be null");
		this.delegate = imageDecoder2;
	}

	@Override
	public final boolean handles(Object model, Options2 options2) throws IOException
	{
		return delegate.handles(model, options2);
	}

	@Override
	public final ResourceRef decode(Object model, int width, int height, Options2 options2) throws IOException
	{
		ResourceRef resource = delegate.decode(model, width, height, options2);
		return LazyBitmapDrawableResource.obtain(resources, resource);
	}
}
