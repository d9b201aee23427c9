package names;

/** Stand-in for kotlin-reflect's name.Name (a member's simple name; type only in the tree). */
public final class MemberName {
    private MemberName() {
    }
}
