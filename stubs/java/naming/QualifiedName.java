package naming;

/** The tree's other name for names.FqName (kotlin-reflect's FqName): a thin alias. */
public class QualifiedName extends names.FqName {
    public QualifiedName(String fqName) {
        super(fqName);
    }
}
