package ej;

/** Stand-in for kotlin-reflect's descriptors.impl.ClassConstructorDescriptorImpl (short name ej.l_2): e1 is setReturnType. */
public class l_2 implements bj.v_2 {
    public Object returnType;

    public void e1(Object returnType) {
        this.returnType = returnType;
    }
}
