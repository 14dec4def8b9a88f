/*
 * Subclasses BlockCanaryContext with no overrides, so the library's defaults apply.
 */
package com.selrario.szyapp.app;

import com.github.moduth.blockcanary.BlockCanaryContext;

public class AppBlockCanaryContext extends BlockCanaryContext {
}
