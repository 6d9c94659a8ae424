package wh;

/** A function of no argument under its shrunk name, whose body is named a. */
public interface a_2 extends functions.NullaryFunction {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
