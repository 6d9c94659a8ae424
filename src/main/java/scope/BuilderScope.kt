package scope

/** The receiver of a builder lambda. */
interface BuilderScope
