// Stand-in for the Cashfree checkout's error codes (the codes an error response can carry).
package errors;

public enum CheckoutErrorCode {
    unknown,
    phone_ineligible,
    upi_id_invalid,
    card_number_invalid,
    card_holder_name_invalid,
    payment_failed_headless,
    action_cancelled
}
