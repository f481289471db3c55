/*
 * Wraps a Context so that audio-service lookups go to the application context, and the static wrap
 * first passes the stream and volume to ScreenUtils.apply unless the stream is -2.
 */
package app.media;

import android.content.Context;
import android.content.ContextWrapper;

import screen.ScreenUtils;

public class AudioContextWrapper extends ContextWrapper {

    public AudioContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, int stream, int streamVolume) {
        if (stream != -2) {
            ScreenUtils.apply(context, stream, streamVolume);
        }
        return new AudioContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        // Only AUDIO_SERVICE is rerouted to the application context; every other service name
        // resolves through the wrapped base context.
        return Context.AUDIO_SERVICE.equals(name)
                ? getApplicationContext().getSystemService(name)
                : super.getSystemService(name);
    }

}
