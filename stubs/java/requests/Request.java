package requests;

/**
 * Stand-in for the Firebase components' registration request the tree names requests.Request.
 */
public interface Request {
}
