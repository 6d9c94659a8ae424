package tasks

import java.util.concurrent.CompletableFuture

/** The pending result of a remote call, completed by its callback. */
class TaskCompletion : CompletableFuture<Any?>()
