/*
 * Session source that holds module settings and its own ResultStore; each construction stores the
 * settings and then calls VisionRuntime.initialize.
 */
package app.vision;

import shared.ModuleSettings;

public final class ModuleSession implements SessionSource {
  public ResultStore store = new ResultStore();
  public final ModuleSettings settings;

  public ModuleSession(ModuleSettings settings) {
    this.settings = settings;
    VisionRuntime.initialize();
  }
}
