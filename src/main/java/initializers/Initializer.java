package initializers;

/** A function of no argument, under the name some string providers use. */
public interface Initializer extends functions.NullaryFunction {
}
