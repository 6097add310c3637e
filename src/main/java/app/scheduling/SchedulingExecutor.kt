/*
 * Narrows java.util.concurrent.Executor to a named type that PooledExecutor implements.
 */
package app.scheduling

import java.util.concurrent.Executor

interface SchedulingExecutor : Executor
