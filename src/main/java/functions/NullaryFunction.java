package functions;

/** A function of no argument; Kotlin sees it as () -> Any?. */
public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
