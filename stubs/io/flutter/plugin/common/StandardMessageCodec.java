// Stand-in for Flutter's StandardMessageCodec (io.flutter, not served): values cross the stand-in's
// channels as they are, so the codec only names itself.
package io.flutter.plugin.common;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
