/**
 * A module class that can't be created (it is abstract), for the error report.
 */
public abstract class BrokenModule implements me.QuaroLio.Lobby.Module.Module {
}
