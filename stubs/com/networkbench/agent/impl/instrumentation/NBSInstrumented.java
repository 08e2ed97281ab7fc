// Stand-in for the Tingyun APM annotation (com.networkbench): marks classes for its bytecode
// instrumentation; nothing reads it here.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}
