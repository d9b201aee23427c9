package q7;

/** Stand-in for kotlinx.coroutines.JobSupportKt (R8 filed it as q7.b0): H is EMPTY_ACTIVE, the state of an active job with no handlers. */
public final class b0 {
    public static final dl.v0_2 H = new dl.v0_2() {
        @Override
        public boolean a() {
            return true;
        }

        @Override
        public dl.g1_2 c() {
            return null;
        }

        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    private b0() {
    }
}
