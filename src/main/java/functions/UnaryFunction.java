package functions;

/** A function of one argument, under the name the view-model action handler uses. */
public interface UnaryFunction extends OneArgFunction {
}
