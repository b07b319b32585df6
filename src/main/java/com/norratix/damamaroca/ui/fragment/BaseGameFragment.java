/*
 * Runs a match on the board: one tap selects a piece, a second tap chooses one of its marked
 * targets. The chosen move is split into PathNode steps that are shown one by one. After the last
 * step the move is played on gameBoard, the result is checked and control passes to the subclass
 * through onGameFinished. While pathNodes is not empty a move is still being shown, and taps are
 * blocked. Scores add up across matches until the series from GameSettings is over.
 */
package com.norratix.damamaroca.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.norratix.damamaroca.BoardView;
import com.norratix.damamaroca.CaseView;
import com.norratix.damamaroca.R;
import com.norratix.damamaroca.board.CaseSelection;
import com.norratix.damamaroca.board.PathNode;
import com.norratix.damamaroca.engine.Board;
import com.norratix.damamaroca.engine.Move;
import com.norratix.damamaroca.engine.TurnState;
import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;
import com.norratix.damamaroca.game.GameSettings;
import com.norratix.damamaroca.game.GameState;

import java.util.ArrayList;
import java.util.List;

/**
 * The game screen: the board, the user's moves by taps, the end of a match and the series.
 */
public abstract class BaseGameFragment extends BaseFragment implements View.OnClickListener {

    final GameManager gameManager = GameManager.getInstance();
    final GameSettings settings = gameManager.getSettings();
    final Handler handler = new Handler();
    final List<PathNode> pathNodes = new ArrayList<>();
    Board gameBoard;
    BoardView boardView;
    TurnState previousTurnState;
    AlertDialog resultDialog;
    GameResult gameResult;
    int userScore, oppScore;
    /** The square of the piece the side to move has touched, or -1. */
    private int selected = -1;

    public abstract void onGameFinished();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        boardView = (BoardView) root.findViewById(R.id.board);
        for (int i = 0; i < 64; i++)
            boardView.getCase(i).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        onCaseClicked((CaseView) view);
    }

    public void onCaseClicked(CaseView caseView) {
        boolean user = gameManager.isUserTurn();
        // Taps are ignored after the end, while a move is being shown, and on the robot's turn; in
        // OppPlayer mode both sides tap, and the turn flag picks whose moves count.
        if (gameManager.getState() == GameState.END || !pathNodes.isEmpty()
                || !user && gameManager.getMode() != GameMode.OppPlayer)
            return;
        int index = caseView.getCaseData().index;
        List<Move> moves = gameBoard.getMoves(user);
        List<Move> pieceMoves = new ArrayList<>();
        // A move counts if it starts on the tapped square, or starts on the selected piece and
        // ends here; with 42 selected, a tap on 33 keeps 42 to 33.
        for (Move move : moves)
            if (move.path.get(0) == index || move.path.get(0) == selected && move.getTarget() == index)
                pieceMoves.add(move);
        if (caseView.getCaseData().getSelection() == CaseSelection.TARGET) {
            // If two moves of the piece end on the same square, the first in getMoves order is
            // played.
            Move move = pieceMoves.get(0);
            // getMoves lists captures first, so a capture in the first move means one was
            // available. The flag is set only when the chosen move takes nothing, which getMoves
            // allows only without mustCapture.
            previousTurnState = new TurnState(move, !moves.get(0).capture.isEmpty() && move.capture.isEmpty());
            // One node per hop, where hop i jumps capture i - 1: path 42, 28, 14 with captures 35,
            // 21 gives 42 to 28 over 35, then 28 to 14 over 21. Plain moves use -1 for over.
            for (int i = 1; i < move.path.size(); i++)
                pathNodes.add(new PathNode(move.path.get(i - 1), move.path.get(i),
                        move.capture.isEmpty() ? -1 : move.capture.get(i - 1)));
            selected = -1;
            new GameMoveRunnable(this).run();
        } else if (!pieceMoves.isEmpty() && !(settings.isRedHanded() && selected >= 0)) {
            selected = index;
            boardView.show(gameBoard);
            caseView.select(CaseSelection.SELECTED);
            for (Move move : pieceMoves)
                boardView.getCase(move.getTarget()).select(CaseSelection.TARGET);
        }
    }

    /** Called after each step of the user's move; after the last one the move is played. */
    void executeMove(PathNode pathNode) {
        pathNodes.remove(pathNode);
        if (!pathNodes.isEmpty()) {
            handler.postDelayed(new GameMoveRunnable(this), 300);
            return;
        }
        // The view was already moved step by step; playing on gameBoard and redrawing brings in
        // crowning and keeps the view in step with the board.
        finishCapture(previousTurnState.move, previousTurnState.move.capture);
        checkWinCondition();
        onGameFinished();
    }

    void finishCapture(Move move, List<Integer> capture) {
        gameBoard.play(move, capture);
        boardView.show(gameBoard);
    }

    void checkWinCondition() {
        // The result is judged for the user whoever moved: an opponent with no move is a win even
        // if the user has none either, and a draw comes after 40 quiet turns.
        gameResult = gameBoard.getOppMoves().isEmpty() ? GameResult.Win : gameBoard.getUserMoves().isEmpty()
                ? GameResult.Lose : gameBoard.isDraw() ? GameResult.Draw : null;
        if (gameResult == null) {
            gameManager.switchTurn();
            updateTurnIndicator();
            return;
        }
        gameManager.setState(GameState.END);
        InterstitialAd interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdListener(new AdClosedListener(this));
        interstitialAd.show();
    }

    /** Lhajj blows the piece that moved without taking the capture it had. */
    void undoOpponentCapture() {
        gameBoard.cells[previousTurnState.move.getTarget()] = 0;
        boardView.show(gameBoard);
    }

    void finishOpponentTurn() {
        getMainControler().beginNavigation();
        handler.postDelayed(new GameDelayedRunnable(this), 300);
    }

    /** Counts the match and prepares the result dialog: Continue while the series goes on, else Replay. */
    void finalizeGameResult() {
        // Draws add no point, so a series of 3 can run past 3 matches; it ends once wins plus
        // losses reach getMatches, for example at 2 to 1.
        if (gameResult == GameResult.Win)
            userScore++;
        else if (gameResult == GameResult.Lose)
            oppScore++;
        updateScores();
        boolean over = userScore + oppScore >= settings.getMatches();
        resultDialog = new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getStringArray(R.array.results)[gameResult.ordinal()])
                .setPositiveButton(over ? R.string.replay : R.string.next, new ReplayDialogClickListener(this, over))
                .setNegativeButton(R.string.quit, over ? new QuitGameClickListener(this) : new GameDialogCancelListener(this))
                .create();
    }

    /** The robot plays first when the user does not begin, once trackScreen has run. */
    void startNewMatch() {
        // Posted rather than called, so the robot starts after trackScreen has returned.
        if (!gameManager.isUserTurn())
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onGameFinished();
                }
            });
    }

    void updateScores() {
        ((TextView) findViewById(R.id.user_score)).setText(String.valueOf(userScore));
        ((TextView) findViewById(R.id.opp_score)).setText(String.valueOf(oppScore));
    }

    @Override
    public void resetGame() {
        // Scores are not reset here, so they carry over between the matches of a series.
        gameBoard = new Board(settings.isMustCapture());
        pathNodes.clear();
        previousTurnState = null;
        selected = -1;
        gameManager.setState(GameState.PLAY);
        gameManager.setUserTurn(settings.isUserBegin());
        boardView.show(gameBoard);
        updateTurnIndicator();
    }

    @Override
    public void trackScreen() {
        updateOpponentIcon();
        // resetGame must run before startNewMatch, which reads the turn flag that it sets.
        resetGame();
        updateScores();
        startNewMatch();
    }

    /** The layout shows the robot; lhajj has an icon of his own. */
    protected void updateOpponentIcon() {
        if (gameManager.getMode() == GameMode.lhajj)
            ((ImageView) findViewById(R.id.opp_icon)).setImageResource(R.drawable.lhajj);
    }

    public void updateTurnIndicator() {
        // The thinking view shows whenever it is not the user's turn, in OppPlayer mode too.
        if (gameManager.isUserTurn())
            setViewsInvisible(findViewById(R.id.thinking_view));
        else
            showViews(findViewById(R.id.thinking_view));
    }
}
