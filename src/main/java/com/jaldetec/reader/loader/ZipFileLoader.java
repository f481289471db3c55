/*
 * Opens a zip archive, using the given charset to decode its entry names. Any failure, including
 * the checked IOException from ZipFile, is rethrown unchecked, so callers need no throws clause.
 */
package com.jaldetec.reader.loader;

import java.io.File;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public abstract class ZipFileLoader {

    public static ZipFile open(File file, Charset charset) {
        try {
            return new ZipFile(file, charset);
        } catch (Throwable e) {
            // sneakyThrow always throws itself, so this throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
