package app.ui2;

/** Variant of Widgets.styledButton: Primary is filled with the accent, Secondary is outlined. */
public enum ScreenAction {
    Primary,
    Secondary
}
