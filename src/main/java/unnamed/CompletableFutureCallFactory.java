/*
 * Adapts a service method whose declared return type is CompletableFuture into an asynchronous
 * call. createAdapter inspects that return type and returns one of two adapters, or null when the
 * type does not fit. BodyCallAdapter completes the future with the body on a successful response
 * and through completeWithError otherwise; ResponseCallAdapter passes every Response on whole.
 * Both enqueue the call as soon as adapt runs and return a CallCompletableFuture, whose cancel can
 * also cancel the underlying HttpCall.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

import retrofit2.CallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallFactory extends TypeAdapterFactory {
   @Override
   public final CallAdapter createAdapter(Type returnType, Annotation[] annotations) {
      // Any other raw return type yields null, so this factory builds no adapter for the method.
      if (TypeUtils.getRawType(returnType) != ListSorter.getCompletableFutureClass()) {
         return null;
      } else if (returnType instanceof ParameterizedType) {
         // Reads the upper bound of the first type argument; the error messages below show that
         // CompletableFuture<Foo> and CompletableFuture<? extends Foo> are both expected here.
         Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)returnType);
         // A non-Response inner type means only the body is wanted; Response<T> selects the
         // adapter that exposes the full response, with T as its body type.
         if (TypeUtils.getRawType(innerType) != Response.class) {
            return new CompletableFutureCallFactory.BodyCallAdapter(innerType);
         } else if (innerType instanceof ParameterizedType) {
            Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)innerType);
            return new CompletableFutureCallFactory.ResponseCallAdapter(responseType);
         } else {
            // A raw Response carries no body type, so no adapter can be built and null is
            // returned.
            Logger3.error("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
         }
      } else {
         Logger3.error("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
         return null;
      }
   }

   public static final class BodyCallAdapter implements CallAdapter {
      public final Type type;

      public BodyCallAdapter(Type type) {
         this.type = type;
      }

      @Override
      public final Type getType() {
         return this.type;
      }

      @Override
      public final Object adapt(CallWrapper call) {
         // The future exists before enqueue so the callback has a target; it is returned at once,
         // so the caller never blocks on the request.
         CompletableFuture future = new CompletableFutureCallFactory.CallCompletableFuture(call);
         CompletableFutureCallFactory.BodyCallAdapter.BodyCallback callback = new CompletableFutureCallFactory.BodyCallAdapter.BodyCallback(future);
         call.enqueue(callback);
         return future;
      }

      public class BodyCallback implements ResultCallback7 {
         public final CompletableFuture future;

         public BodyCallback(CompletableFuture<Object> future) {
            this.future = future;
         }

         @Override
         public final void onFailure(HttpCall call, Throwable error) {
            // A failure reported by the call completes the future exceptionally with that same
            // throwable.
            ListSorter.completeExceptionally(this.future, error);
         }

         @Override
         public final void onResponse(HttpCall call, Response response) {
            // A non-successful status still arrives here rather than in onFailure; it completes
            // the future with a ResultWrapper built from the response instead of a body.
            if (response.rawResponse.successful) {
               ListSorter.complete(this.future, response.body);
            } else {
               ListSorter.completeWithError(this.future, new ResultWrapper(response));
            }
         }
      }
   }

   /**
    * Future that keeps its HttpCall, so cancelling the future can also cancel the request.
    */
   public static final class CallCompletableFuture extends CompletableFuture {
      public final HttpCall call;

      public CallCompletableFuture(HttpCall call) {
         this.call = call;
      }

      @Override
      public final boolean cancel(boolean mayInterruptIfRunning) {
         // The call is cancelled only when interruption is allowed; cancel(false) marks the future
         // cancelled and leaves the request running.
         if (mayInterruptIfRunning) {
            this.call.cancel();
         }

         return super.cancel(mayInterruptIfRunning);
      }
   }

   /**
    * Used for CompletableFuture<Response<T>>; getType reports T, the body type.
    */
   public static final class ResponseCallAdapter implements CallAdapter {
      public final Type type;

      public ResponseCallAdapter(Type type) {
         this.type = type;
      }

      @Override
      public final Type getType() {
         return this.type;
      }

      @Override
      public final Object adapt(CallWrapper call) {
         CompletableFuture future = new CompletableFutureCallFactory.CallCompletableFuture(call);
         CompletableFutureCallFactory.ResponseCallAdapter.ResponseCallback callback = new CompletableFutureCallFactory.ResponseCallAdapter.ResponseCallback(future);
         call.enqueue(callback);
         return future;
      }

      public class ResponseCallback implements ResultCallback7 {
         public final CompletableFuture future;

         public ResponseCallback(CompletableFuture<Response<Object>> future) {
            this.future = future;
         }

         @Override
         public final void onFailure(HttpCall call, Throwable error) {
            ListSorter.completeExceptionally(this.future, error);
         }

         @Override
         public final void onResponse(HttpCall call, Response response) {
            // Every response, successful or not, is handed on unchanged, so the caller inspects
            // the status itself.
            ListSorter.completeWithResponse(this.future, response);
         }
      }
   }
}
