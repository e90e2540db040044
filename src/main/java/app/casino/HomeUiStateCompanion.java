package app.casino;

/**
 * HomeUiState's companion object. The grade order it stands for is HomeUiState.GRADES.
 */
public final class HomeUiStateCompanion {
}
