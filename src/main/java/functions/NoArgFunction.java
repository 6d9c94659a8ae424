package functions;

/** A function of no argument, under the name the string holders use. */
public interface NoArgFunction extends NullaryFunction {
}
