package app.functions;

import core.NoResult;

import functions.OneArgFunction;

import runtime.Checks;

import scope.BuilderScope;

// Receiver lambda with an empty body: it only checks that its receiver is present.
public final class ThisLambda implements OneArgFunction {

    /**
     * The object has no state, so this one shared instance serves every caller.
     */
    public static final ThisLambda INSTANCE = new ThisLambda();

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a BuilderScope fails the cast with ClassCastException before the
        // null check runs.
        Checks.checkNotNull("<this>", (BuilderScope) receiver);
        return NoResult.INSTANCE;
    }

}
