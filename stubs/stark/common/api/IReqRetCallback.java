// Stand-in for the maker's request callback (not served): the answer to one resource request.
package stark.common.api;

public interface IReqRetCallback<T> {
    void onResult(boolean isSuccess, String message, T result);
}
