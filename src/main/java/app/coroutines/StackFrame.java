/*
 * Lets each frame report its caller, forming a chain that can be walked.
 */
package app.coroutines;

public interface StackFrame {
    StackFrame getCallerFrame();
}
