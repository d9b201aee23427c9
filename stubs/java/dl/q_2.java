package dl;

/** Stand-in for kotlinx.coroutines.CompletionHandlerBase (short name dl.q_2): the list node base of job completion handlers. */
public abstract class q_2 extends gl.j_2 {
}
