/*
 * Streams a file's bytes to a sink as a request body, reporting the file's length and the media
 * type it was given.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestBody {
   public final MediaType contentType;
   public final File file;

   public FileRequestBody(MediaType contentType, File file) {
      this.contentType = contentType;
      this.file = file;
   }

   @Override
   public final long contentLength() {
      return this.file.length();
   }

   @Override
   public final MediaType getContentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(BufferedSink sink) {
      // Opens a fresh stream on each call, so the body can be written more than once. If the write
      // fails, the source is closed with closeFinally and the error is rethrown. Any throwable,
      // checked or not, leaves undeclared through sneakyThrow.
      try {
         InputStreamSource source = new InputStreamSource(new FileInputStream(this.file), Timeout.NONE);

         try {
            sink.writeAll(source);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CoroutineLauncher.closeFinally(source, error);
            }
         }

         source.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
