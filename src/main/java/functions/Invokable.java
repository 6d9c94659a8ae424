package functions;

/** A function of no argument, under the name the Kotlin action runner uses. */
public interface Invokable extends NullaryFunction {
}
