package stark.common.basic.retrofit;

/** Replacement for the request result callback. */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
