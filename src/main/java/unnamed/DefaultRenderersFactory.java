/*
 * Builds the fixed set of media renderers for a player: video, audio, captions, metadata and
 * motion data, in that order. The context, one codec adapter factory and the default codec
 * selector are shared by both codec renderers. The returned array follows the add order, so index
 * positions depend on that sequence.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.metadata.MetadataRenderer;

import java.util.ArrayList;

public class DefaultRenderersFactory implements RenderersFactory {

    public final Context context;
    public final long allowedVideoJoiningTimeMs;
    public final KindCallback mediaCodecSelector;
    public final CodecAdapterFactory codecAdapterFactory;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
        codecAdapterFactory = new CodecAdapterFactory();
        // Passed to the video renderer as its allowed joining time of 5000 ms.
        allowedVideoJoiningTimeMs = 5000L;
        mediaCodecSelector = CodecSelectors.DEFAULT;
    }

    @Override
    public final MediaRenderer[] createRenderers(
            Handler eventHandler,
            hn2.b videoListener,
            hn2.b audioListener,
            hn2.b textListener,
            hn2.b metadataListener) {

        ArrayList<MediaRenderer> renderersList = new ArrayList<>();

        // create the video renderer
        renderersList.add(
                new VideoCodecRenderer(
                        context,
                        codecAdapterFactory,
                        mediaCodecSelector,
                        allowedVideoJoiningTimeMs,
                        false,
                        eventHandler,
                        videoListener,
                        50));

        // create the audio output with an empty processor chain unless one is set
        AudioOutputSink.Builder sinkBuilder = new AudioOutputSink.Builder(context);
        // When the fresh builder has no processor chain, a chain over an empty processor array is
        // installed before the sink is built from it.
        if (sinkBuilder.processorChain == null) {
            SampleProcessor[] processors = new SampleProcessor[0];
            sinkBuilder.processorChain = new AudioOutputSink.ProcessorChain(processors);
        }
        // The sink is created before the audio renderer so the renderer receives it already
        // configured.
        AudioOutputSink audioSink = new AudioOutputSink(sinkBuilder, null);

        // create the audio renderer
        renderersList.add(
                new AudioCodecRenderer(
                        context,
                        codecAdapterFactory,
                        mediaCodecSelector,
                        false,
                        eventHandler,
                        audioListener,
                        audioSink));

        // Text and metadata renderers both take the looper of eventHandler; a null eventHandler
        // throws a NullPointerException here.
        renderersList.add(new CaptionRenderer(textListener, eventHandler.getLooper()));

        // create the metadata renderer
        renderersList.add(new MetadataRenderer(metadataListener, eventHandler.getLooper()));

        renderersList.add(new MotionDataRenderer());

        // toArray with a zero-length array allocates a MediaRenderer array of the right size.
        return renderersList.toArray(new MediaRenderer[0]);
    }

}
