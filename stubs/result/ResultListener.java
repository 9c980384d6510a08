// Stand-in for a library request listener.
package result;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailed(Exception e);

    void onFinished();
}
