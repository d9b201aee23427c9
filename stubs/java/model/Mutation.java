package model;

/** Stand-in for com.google.firebase.firestore.model.mutation.Mutation under the name model.Mutation: a write to the document of key. */
public class Mutation {
    public final kc.l_2 key;

    public Mutation(kc.l_2 key) {
        this.key = key;
    }
}
