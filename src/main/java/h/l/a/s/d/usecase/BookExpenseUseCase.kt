package h.l.a.s.d.usecase

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Holds only the repository and exposes no methods of its own.
 */
class BookExpenseUseCase(private val repository: ExpenseRepository) {

}
