/*
 * Sets up a barcode module client. The constructor records the app's package name and signature,
 * initializes VisionRuntime, schedules two tasks on the shared TaskScheduler and then resolves a
 * module version. The static moduleMap is built once from one pair of strings and decides which
 * module names get a version lookup; names it lacks get -1.
 */
package app.vision;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Objects;

import mlcommon.AppInfo;
import mlcommon.ClientOptions;
import mlcommon.TaskScheduler;
import shared.TaskCallable;
import tasks.PendingTask;

public final class BarcodeModuleLoader {
  public static LoaderHandle sharedLoader;
  public static final ModuleMap moduleMap;
  public final ClientOptions clientOptions;
  public final PendingTask primaryTask;
  public final PendingTask fallbackTask;
  public final ScanListener listener;
  public final HashMap cache = new HashMap();
  public final String packageName;
  public final String moduleName;
  public final String signature;
  public final int moduleVersion;

  static {
    // Both entries are string literals, so the requireNonNull checks below always pass.
    Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    Objects.requireNonNull(entries[0]);
    Objects.requireNonNull(entries[1]);
    moduleMap = new ModuleMap(entries);
  }

  public BarcodeModuleLoader(Context context, ClientOptions clientOptions, ScanListener listener, String moduleName) {
    new HashMap();
    this.packageName = context.getPackageName();
    this.signature = AppInfo.getSignature(context);
    this.clientOptions = clientOptions;
    this.listener = listener;
    VisionRuntime.initialize();
    this.moduleName = moduleName;
    // The callable receives this while moduleVersion is still unassigned; moduleName and the
    // fields above are already set.
    this.primaryTask = (PendingTask) TaskScheduler.getInstance().schedule(new TaskCallable(this, 1));
    // The method reference binds clientOptions at this point, so a null clientOptions throws
    // NullPointerException here rather than inside the task.
    this.fallbackTask = (PendingTask) TaskScheduler.getInstance().schedule(clientOptions::fetch);
    ModuleMap modules = BarcodeModuleLoader.moduleMap;
    // Modules that are not in the map have no version.
    if (modules.containsKey(moduleName)) {
      // The string mapped to moduleName and false are passed to DynamiteModule.d, and its int
      // result becomes moduleVersion.
      this.moduleVersion = DynamiteModule.d(context, (String) BarcodeModuleLoader.moduleMap.get(moduleName), false);
    } else {
      this.moduleVersion = -1;
    }
  }
}
