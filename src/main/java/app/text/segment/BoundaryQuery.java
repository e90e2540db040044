/*
 * Declares four offset queries for the next and previous start and end boundaries, and Companion
 * gives access to the BoundaryQueryFactory instance.
 */
package app.text.segment;

public interface BoundaryQuery {

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    BoundaryQueryFactory Companion = BoundaryQueryFactory.INSTANCE;
}
