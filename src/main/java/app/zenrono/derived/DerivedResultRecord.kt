/*
 * Caches one derived result together with what it was computed from: its dependencies with read
 * counts, a hash of their records, and the snapshot id and write count from the last validation.
 * isValid checks that stamp first and falls back to recomputing the hash. computeHash reads nested
 * derived states through DerivedStateImpl.readOrCalculate, so checking a record can recalculate
 * them.
 */
package app.zenrono.derived

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import snapshots.DerivedStateObserver
import snapshots.SnapshotContext
import snapshots.SnapshotKt
import snapshots.StateObject
import snapshots.StateRecord

/** A snapshot record for a derived read value, cache-validated against its dependencies. */
class DerivedResultRecord(snapshotId: Long) : StateRecord(snapshotId) {
    /**
     * Together with writeCount, this stamps the snapshot in which the record last passed isValid,
     * which lets the next check skip hashing.
     */
    var validSnapshotId: Long = 0
    var writeCount: Int = 0
    var resultHash = 0
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()
    /**
     * UNSET marks a record that was never calculated. It is compared by identity, so a null result
     * still counts as cached.
     */
    var result: Any? = UNSET

    /**
     * The validation stamp is not copied, so a copied record must pass the hash comparison before
     * the cheap check can succeed.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedResultRecord
        dependencies = other.dependencies
        result = other.result
        resultHash = other.resultHash
    }

    override fun create(snapshotId: Long): StateRecord {
        return DerivedResultRecord(snapshotId)
    }

    fun isValid(derivedState: DerivedStateImpl, snapshot: SnapshotContext): Boolean {
        // True when nothing was written since this record was last validated
        val maybeValid = synchronized(SnapshotKt.lock) {
            this.validSnapshotId == snapshot.id && writeCount == snapshot.writeCount
        }
        // An UNSET result fails without any hashing, and a matching stamp skips computeHash
        // entirely.
        val isValid = result !== UNSET && (maybeValid || resultHash == computeHash(derivedState, snapshot))
        // The record is restamped only after the hash path succeeds, so the next check on the same
        // snapshot takes the cheap path.
        if (isValid && !maybeValid) {
            synchronized(SnapshotKt.lock) {
                this.validSnapshotId = snapshot.id
                writeCount = snapshot.writeCount
            }
        }
        return isValid
    }

    fun computeHash(derivedState: DerivedStateImpl, snapshot: SnapshotContext): Int {
        // Only the map reference is read under the lock; the walk itself runs outside it.
        val deps: ObjectIntMap<StateObject> = synchronized(SnapshotKt.lock) { dependencies }
        // With no dependencies the hash stays 7, so a set result that has no dependencies always
        // validates.
        var hash = 7
        if (deps.size != 0) {
            val observers = derivedStateObservers()
            val startContent = observers.content
            for (index in 0 until observers.size) {
                (startContent[index] as DerivedStateObserver).start()
            }
            // The finally block makes every observer that received start also receive done, even
            // if a nested read throws.
            try {
                deps.forEach { node, readCount ->
                    if (readCount == 1) {
                        val stateObject = node
                        val record: StateRecord = if (stateObject is DerivedStateImpl) {
                            val derivedRecord = stateObject.readOrCalculate(
                                SnapshotKt.readable(stateObject.currentRecord, snapshot) as DerivedResultRecord,
                                snapshot,
                                false,
                                stateObject.calculation)
                            // Nested derived states also contribute the identity of their own dependencies
                            derivedRecord.dependencies.forEachKey { dependency ->
                                hash = 31 * hash + System.identityHashCode(dependency)
                            }
                            derivedRecord
                        } else {
                            SnapshotKt.readable(stateObject.firstOrNullRecord, snapshot)
                        }
                        // A write that gives a dependency a new readable record changes its
                        // identity or snapshot id, and so changes the hash.
                        hash = 31 * hash + System.identityHashCode(record)
                        hash = 31 * hash + record.snapshotId.hashCode()
                    }
                }
            } finally {
                val doneContent = observers.content
                for (index in 0 until observers.size) {
                    (doneContent[index] as DerivedStateObserver).done()
                }
            }
        }
        return hash
    }

    companion object { @JvmField val UNSET = Any() }
}
