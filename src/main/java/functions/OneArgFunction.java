package functions;

/** A function of one argument; Kotlin sees it as (Any?) -> Any?. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
