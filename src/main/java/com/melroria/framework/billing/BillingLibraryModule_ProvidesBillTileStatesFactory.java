/*
 * Supplies the set of bill tile states by taking one instance of each of nineteen tile types
 * (eleven postpay and eight prepay) and handing them to
 * BillingLibraryModule.providesBillTileStates. The class implements Dagger's Factory, so get() is
 * the entry point. It pulls one object from every stored provider and passes them in a fixed order
 * to the static providesBillTileStates, which calls the module and rejects a null result. The
 * constructor and create() only store the module and the providers, so no tile is built until
 * get() runs. The factory keeps no state between calls.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_BillPastDue_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Credit_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Due_Autopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Due_NoAutopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_Credit_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_NotCurrent_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_PastDue_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_NewCustomer_NoAutopay_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_AutopayState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_InactiveCustomer_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_LowBalanceState_Autopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_LowBalanceState_NoAutopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NewCustomer_AutopayState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NewCustomer_NormalState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NormalState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_SubjectToDisconnectionState_BillTile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Each get() call repeats the whole lookup and caches nothing. Whether two calls give the same
 * tile objects or the same set depends on the providers passed in and on the module, not on this
 * class.
 */
public final class BillingLibraryModule_ProvidesBillTileStatesFactory implements Factory<Set<BillTileState>> {
  /**
   * The module whose providesBillTileStates method decides what the returned set contains; this
   * factory only gathers its arguments.
   */
  private final BillingLibraryModule module;

  /**
   * First of the eleven postpay providers, which run from here through the inactive-customer
   * not-current one. Their declaration order matches the parameter order of the module method, and
   * get() reads them in that order.
   */
  private final Provider<Postpay_Credit_BillTile> postpayCreditBillTileProvider;

  private final Provider<Postpay_Current_BillTile> postpayCurrentBillTileProvider;

  private final Provider<Postpay_Due_Autopay_BillTile> postpayDueAutopayBillTileProvider;

  private final Provider<Postpay_Due_NoAutopay_BillTile> postpayDueNoAutopayBillTileProvider;

  /**
   * Declared after the two due providers even though the import list puts it first. The argument
   * order must match the module method; the import order does not matter.
   */
  private final Provider<Postpay_BillPastDue_BillTile> postpayBillPastDueBillTileProvider;

  private final Provider<Postpay_NewCustomer_NoAutopay_Current_BillTile> postpayNewCustomerNoAutopayCurrentBillTileProvider;

  private final Provider<Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile> postpayNewCustomerNoAutopayNotCurrentBillTileProvider;

  /**
   * Start of the four inactive-customer providers, which close the postpay group.
   */
  private final Provider<Postpay_InactiveCustomer_Current_BillTile> postpayInactiveCustomerCurrentBillTileProvider;

  private final Provider<Postpay_InactiveCustomer_Credit_BillTile> postpayInactiveCustomerCreditBillTileProvider;

  private final Provider<Postpay_InactiveCustomer_PastDue_BillTile> postpayInactiveCustomerPastDueBillTileProvider;

  private final Provider<Postpay_InactiveCustomer_NotCurrent_BillTile> postpayInactiveCustomerNotCurrentBillTileProvider;

  /**
   * First of the eight prepay providers, which follow every postpay one here and in each parameter
   * list of this class.
   */
  private final Provider<Prepay_LowBalanceState_Autopay_BillTile> prepayLowBalanceStateAutopayBillTileProvider;

  private final Provider<Prepay_LowBalanceState_NoAutopay_BillTile> prepayLowBalanceStateNoAutopayBillTileProvider;

  private final Provider<Prepay_SubjectToDisconnectionState_BillTile> prepaySubjectToDisconnectionStateBillTileProvider;

  private final Provider<Prepay_NormalState_BillTile> prepayNormalStateBillTileProvider;

  private final Provider<Prepay_AutopayState_BillTile> prepayAutopayStateBillTileProvider;

  private final Provider<Prepay_NewCustomer_AutopayState_BillTile> prepayNewCustomerAutopayStateBillTileProvider;

  private final Provider<Prepay_NewCustomer_NormalState_BillTile> prepayNewCustomerNormalStateBillTileProvider;

  /**
   * Last provider; its value is the final argument in get(), create() and the static
   * providesBillTileStates.
   */
  private final Provider<Prepay_InactiveCustomer_BillTile> prepayInactiveCustomerBillTileProvider;

  /**
   * Stores the module and all nineteen providers without checking them for null, so a null
   * provider only shows up as a NullPointerException on the first get(). All nineteen provider
   * types are distinct, so passing them in the wrong order fails to compile rather than silently
   * mixing up tiles.
   */
  public BillingLibraryModule_ProvidesBillTileStatesFactory(BillingLibraryModule module,
      Provider<Postpay_Credit_BillTile> postpayCreditBillTileProvider,
      Provider<Postpay_Current_BillTile> postpayCurrentBillTileProvider,
      Provider<Postpay_Due_Autopay_BillTile> postpayDueAutopayBillTileProvider,
      Provider<Postpay_Due_NoAutopay_BillTile> postpayDueNoAutopayBillTileProvider,
      Provider<Postpay_BillPastDue_BillTile> postpayBillPastDueBillTileProvider,
      Provider<Postpay_NewCustomer_NoAutopay_Current_BillTile> postpayNewCustomerNoAutopayCurrentBillTileProvider,
      Provider<Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile> postpayNewCustomerNoAutopayNotCurrentBillTileProvider,
      Provider<Postpay_InactiveCustomer_Current_BillTile> postpayInactiveCustomerCurrentBillTileProvider,
      Provider<Postpay_InactiveCustomer_Credit_BillTile> postpayInactiveCustomerCreditBillTileProvider,
      Provider<Postpay_InactiveCustomer_PastDue_BillTile> postpayInactiveCustomerPastDueBillTileProvider,
      Provider<Postpay_InactiveCustomer_NotCurrent_BillTile> postpayInactiveCustomerNotCurrentBillTileProvider,
      Provider<Prepay_LowBalanceState_Autopay_BillTile> prepayLowBalanceStateAutopayBillTileProvider,
      Provider<Prepay_LowBalanceState_NoAutopay_BillTile> prepayLowBalanceStateNoAutopayBillTileProvider,
      Provider<Prepay_SubjectToDisconnectionState_BillTile> prepaySubjectToDisconnectionStateBillTileProvider,
      Provider<Prepay_NormalState_BillTile> prepayNormalStateBillTileProvider,
      Provider<Prepay_AutopayState_BillTile> prepayAutopayStateBillTileProvider,
      Provider<Prepay_NewCustomer_AutopayState_BillTile> prepayNewCustomerAutopayStateBillTileProvider,
      Provider<Prepay_NewCustomer_NormalState_BillTile> prepayNewCustomerNormalStateBillTileProvider,
      Provider<Prepay_InactiveCustomer_BillTile> prepayInactiveCustomerBillTileProvider) {
    // Plain assignments; nothing is resolved here, so building the factory never constructs a
    // tile.
    this.module = module;
    this.postpayCreditBillTileProvider = postpayCreditBillTileProvider;
    this.postpayCurrentBillTileProvider = postpayCurrentBillTileProvider;
    this.postpayDueAutopayBillTileProvider = postpayDueAutopayBillTileProvider;
    this.postpayDueNoAutopayBillTileProvider = postpayDueNoAutopayBillTileProvider;
    this.postpayBillPastDueBillTileProvider = postpayBillPastDueBillTileProvider;
    this.postpayNewCustomerNoAutopayCurrentBillTileProvider = postpayNewCustomerNoAutopayCurrentBillTileProvider;
    this.postpayNewCustomerNoAutopayNotCurrentBillTileProvider = postpayNewCustomerNoAutopayNotCurrentBillTileProvider;
    this.postpayInactiveCustomerCurrentBillTileProvider = postpayInactiveCustomerCurrentBillTileProvider;
    this.postpayInactiveCustomerCreditBillTileProvider = postpayInactiveCustomerCreditBillTileProvider;
    this.postpayInactiveCustomerPastDueBillTileProvider = postpayInactiveCustomerPastDueBillTileProvider;
    this.postpayInactiveCustomerNotCurrentBillTileProvider = postpayInactiveCustomerNotCurrentBillTileProvider;
    this.prepayLowBalanceStateAutopayBillTileProvider = prepayLowBalanceStateAutopayBillTileProvider;
    this.prepayLowBalanceStateNoAutopayBillTileProvider = prepayLowBalanceStateNoAutopayBillTileProvider;
    this.prepaySubjectToDisconnectionStateBillTileProvider = prepaySubjectToDisconnectionStateBillTileProvider;
    this.prepayNormalStateBillTileProvider = prepayNormalStateBillTileProvider;
    this.prepayAutopayStateBillTileProvider = prepayAutopayStateBillTileProvider;
    this.prepayNewCustomerAutopayStateBillTileProvider = prepayNewCustomerAutopayStateBillTileProvider;
    this.prepayNewCustomerNormalStateBillTileProvider = prepayNewCustomerNormalStateBillTileProvider;
    this.prepayInactiveCustomerBillTileProvider = prepayInactiveCustomerBillTileProvider;
  }

  /**
   * Returns whatever the module builds from the current provider values. An empty set is accepted;
   * only null is refused.
   */
  @Override
  public Set<BillTileState> get() {
    // Java evaluates these arguments left to right, so tiles are obtained from the first postpay
    // provider through the last prepay provider in that order. If any provider throws, the later
    // providers are never asked and the module method is not called. Every call asks all nineteen
    // providers again and calls the module method again.
    return providesBillTileStates(module, postpayCreditBillTileProvider.get(), postpayCurrentBillTileProvider.get(), postpayDueAutopayBillTileProvider.get(), postpayDueNoAutopayBillTileProvider.get(), postpayBillPastDueBillTileProvider.get(), postpayNewCustomerNoAutopayCurrentBillTileProvider.get(), postpayNewCustomerNoAutopayNotCurrentBillTileProvider.get(), postpayInactiveCustomerCurrentBillTileProvider.get(), postpayInactiveCustomerCreditBillTileProvider.get(), postpayInactiveCustomerPastDueBillTileProvider.get(), postpayInactiveCustomerNotCurrentBillTileProvider.get(), prepayLowBalanceStateAutopayBillTileProvider.get(), prepayLowBalanceStateNoAutopayBillTileProvider.get(), prepaySubjectToDisconnectionStateBillTileProvider.get(), prepayNormalStateBillTileProvider.get(), prepayAutopayStateBillTileProvider.get(), prepayNewCustomerAutopayStateBillTileProvider.get(), prepayNewCustomerNormalStateBillTileProvider.get(), prepayInactiveCustomerBillTileProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nineteen providers in the same order.
   * It adds no checks and no caching, so two calls give two independent factories that share the
   * same providers.
   */
  public static BillingLibraryModule_ProvidesBillTileStatesFactory create(BillingLibraryModule module,
      Provider<Postpay_Credit_BillTile> postpayCreditBillTileProvider,
      Provider<Postpay_Current_BillTile> postpayCurrentBillTileProvider,
      Provider<Postpay_Due_Autopay_BillTile> postpayDueAutopayBillTileProvider,
      Provider<Postpay_Due_NoAutopay_BillTile> postpayDueNoAutopayBillTileProvider,
      Provider<Postpay_BillPastDue_BillTile> postpayBillPastDueBillTileProvider,
      Provider<Postpay_NewCustomer_NoAutopay_Current_BillTile> postpayNewCustomerNoAutopayCurrentBillTileProvider,
      Provider<Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile> postpayNewCustomerNoAutopayNotCurrentBillTileProvider,
      Provider<Postpay_InactiveCustomer_Current_BillTile> postpayInactiveCustomerCurrentBillTileProvider,
      Provider<Postpay_InactiveCustomer_Credit_BillTile> postpayInactiveCustomerCreditBillTileProvider,
      Provider<Postpay_InactiveCustomer_PastDue_BillTile> postpayInactiveCustomerPastDueBillTileProvider,
      Provider<Postpay_InactiveCustomer_NotCurrent_BillTile> postpayInactiveCustomerNotCurrentBillTileProvider,
      Provider<Prepay_LowBalanceState_Autopay_BillTile> prepayLowBalanceStateAutopayBillTileProvider,
      Provider<Prepay_LowBalanceState_NoAutopay_BillTile> prepayLowBalanceStateNoAutopayBillTileProvider,
      Provider<Prepay_SubjectToDisconnectionState_BillTile> prepaySubjectToDisconnectionStateBillTileProvider,
      Provider<Prepay_NormalState_BillTile> prepayNormalStateBillTileProvider,
      Provider<Prepay_AutopayState_BillTile> prepayAutopayStateBillTileProvider,
      Provider<Prepay_NewCustomer_AutopayState_BillTile> prepayNewCustomerAutopayStateBillTileProvider,
      Provider<Prepay_NewCustomer_NormalState_BillTile> prepayNewCustomerNormalStateBillTileProvider,
      Provider<Prepay_InactiveCustomer_BillTile> prepayInactiveCustomerBillTileProvider) {
    return new BillingLibraryModule_ProvidesBillTileStatesFactory(module, postpayCreditBillTileProvider, postpayCurrentBillTileProvider, postpayDueAutopayBillTileProvider, postpayDueNoAutopayBillTileProvider, postpayBillPastDueBillTileProvider, postpayNewCustomerNoAutopayCurrentBillTileProvider, postpayNewCustomerNoAutopayNotCurrentBillTileProvider, postpayInactiveCustomerCurrentBillTileProvider, postpayInactiveCustomerCreditBillTileProvider, postpayInactiveCustomerPastDueBillTileProvider, postpayInactiveCustomerNotCurrentBillTileProvider, prepayLowBalanceStateAutopayBillTileProvider, prepayLowBalanceStateNoAutopayBillTileProvider, prepaySubjectToDisconnectionStateBillTileProvider, prepayNormalStateBillTileProvider, prepayAutopayStateBillTileProvider, prepayNewCustomerAutopayStateBillTileProvider, prepayNewCustomerNormalStateBillTileProvider, prepayInactiveCustomerBillTileProvider);
  }

  /**
   * Lets a caller that already holds all nineteen tile objects get the set without going through
   * providers. get() also routes through here, so both paths share the same null check.
   */
  public static Set<BillTileState> providesBillTileStates(BillingLibraryModule instance,
      Postpay_Credit_BillTile postpayCreditBillTile, Postpay_Current_BillTile postpayCurrentBillTile,
      Postpay_Due_Autopay_BillTile postpayDueAutopayBillTile,
      Postpay_Due_NoAutopay_BillTile postpayDueNoAutopayBillTile,
      Postpay_BillPastDue_BillTile postpayBillPastDueBillTile,
      Postpay_NewCustomer_NoAutopay_Current_BillTile postpayNewCustomerNoAutopayCurrentBillTile,
      Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile postpayNewCustomerNoAutopayNotCurrentBillTile,
      Postpay_InactiveCustomer_Current_BillTile postpayInactiveCustomerCurrentBillTile,
      Postpay_InactiveCustomer_Credit_BillTile postpayInactiveCustomerCreditBillTile,
      Postpay_InactiveCustomer_PastDue_BillTile postpayInactiveCustomerPastDueBillTile,
      Postpay_InactiveCustomer_NotCurrent_BillTile postpayInactiveCustomerNotCurrentBillTile,
      Prepay_LowBalanceState_Autopay_BillTile prepayLowBalanceStateAutopayBillTile,
      Prepay_LowBalanceState_NoAutopay_BillTile prepayLowBalanceStateNoAutopayBillTile,
      Prepay_SubjectToDisconnectionState_BillTile prepaySubjectToDisconnectionStateBillTile,
      Prepay_NormalState_BillTile prepayNormalStateBillTile,
      Prepay_AutopayState_BillTile prepayAutopayStateBillTile,
      Prepay_NewCustomer_AutopayState_BillTile prepayNewCustomerAutopayStateBillTile,
      Prepay_NewCustomer_NormalState_BillTile prepayNewCustomerNormalStateBillTile,
      Prepay_InactiveCustomer_BillTile prepayInactiveCustomerBillTile) {
    // checkNotNullFromProvides returns the module's set unchanged when it is non-null and throws a
    // NullPointerException otherwise. Whether the set is mutable, ordered or free of duplicates is
    // left entirely to the module method.
    return Preconditions.checkNotNullFromProvides(instance.providesBillTileStates(postpayCreditBillTile, postpayCurrentBillTile, postpayDueAutopayBillTile, postpayDueNoAutopayBillTile, postpayBillPastDueBillTile, postpayNewCustomerNoAutopayCurrentBillTile, postpayNewCustomerNoAutopayNotCurrentBillTile, postpayInactiveCustomerCurrentBillTile, postpayInactiveCustomerCreditBillTile, postpayInactiveCustomerPastDueBillTile, postpayInactiveCustomerNotCurrentBillTile, prepayLowBalanceStateAutopayBillTile, prepayLowBalanceStateNoAutopayBillTile, prepaySubjectToDisconnectionStateBillTile, prepayNormalStateBillTile, prepayAutopayStateBillTile, prepayNewCustomerAutopayStateBillTile, prepayNewCustomerNormalStateBillTile, prepayInactiveCustomerBillTile));
  }
}
