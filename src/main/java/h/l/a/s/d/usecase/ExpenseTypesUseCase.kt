package h.l.a.s.d.usecase

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Holds only the repository and exposes no methods of its own.
 */
class ExpenseTypesUseCase(private val repository: ExpenseRepository) {

}
