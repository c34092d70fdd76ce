package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {
    /**
     * Copies all of in to out, closing both afterwards when close is true; returns the bytes copied.
     */
    public static long copy(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        long total = 0;
        try {
            // bufferSize must be at least 1: a negative size throws, and a zero-length buffer
            // makes read return 0 so the loop never ends.
            byte[] buffer = new byte[bufferSize];
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Runs even when the copy throws, so with close true both streams are closed on
            // failure too.
            if (close) {
                in.close();
                out.close();
            }
        }
        return total;
    }
}
