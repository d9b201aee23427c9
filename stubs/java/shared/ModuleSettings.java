package shared;

/** Stand-in for the options object ML Kit hands to a module session, under the name shared.ModuleSettings (type only in the tree). */
public final class ModuleSettings {
}
