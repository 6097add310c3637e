package com.ixsatix.mcdonalds.travel.build.kae;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Replaces AndroidComponentRegistrar, which since Kotlin 1.8 only reports
 * "no longer supported": registers the synthetic view accessors (K1 only).
 * Compiled against kotlin-compiler-embeddable; the shade step relocates
 * org.jetbrains.kotlin.com.intellij to com.intellij for the plain compiler.
 */
public final class KaeRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
    }

    public boolean getSupportsK2() {
        return false;
    }
}
