// Stand-in for a library marker listener.
package request;

public interface ReqListener {
}
