package functions;

/** A function of two arguments; Kotlin sees it as (Any?, Any?) -> Any?. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
