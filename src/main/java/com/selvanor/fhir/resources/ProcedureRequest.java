/*
 * Extends the DSTU3 ProcedureRequest resource with extension elements for a time frame, creation
 * and requested dates, a publishable flag and a reviewer. Each element is mapped to a locally
 * defined extension by its @Child and @Extension annotations. The static SP_ constants declare
 * extra search parameter names, and INCLUDE_REVIEWER gives the include path for the reviewer, for
 * use when building queries. Accessors are plain get/set pairs over the fields. isEmpty is
 * overridden so that a request whose only content is one of these elements counts as non-empty.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;
import ca.uhn.fhir.util.ElementUtil;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Reference;

/**
 * Procedure Request with additional extensions.
 *
 */
@ResourceDef(name = "ProcedureRequest", profile = "http://selvanor.com/fhir/resources/ProcedureRequest")
public class ProcedureRequest extends org.hl7.fhir.dstu3.model.ProcedureRequest {
	/**
	 * Each of these search parameters has an empty path, so the names are declared here with no
	 * expression tying them to an element; only approver declares a reference type with a
	 * Practitioner target.
	 */
	@SearchParamDefinition(name = "approver", path = "", description = "Potential Approver", type = "reference", target = org.hl7.fhir.dstu3.model.Practitioner.class)
	public static final String SP_APPROVER = "approver";
	@SearchParamDefinition(name = "order-type", path = "", description = "Order Type")
	public static final String SP_ORDER_TYPE = "order-type";
	@SearchParamDefinition(name = "created-on", path = "", description = "Created On")
	public static final String SP_CREATED_ON = "created-on";
	@SearchParamDefinition(name = "category", path = "", description = "Category")
	public static final String SP_CATEGORY = "category";

	public static final String EXTENSION_TIME_FRAME = "http://selvanor.com/fhir/StructureDefinition/procedurerequest-timeFrame";

	/**
	 * Constant for fluent queries to be used to add include statements.
	 * Specifies the path value of "<b>ProcedureRequest:reviewer</b>".
	 */
	public static final String INCLUDE_REVIEWER = "ProcedureRequest:reviewer";

	/**
	 * Optional CodeableConcept; order 3 starts this class's numbering, and createdOn through
	 * reviewer take 4 to 7.
	 */
	@Child(name = "timeFrame", order = 3, min = 0, max = 1, modifier = false, type = { CodeableConcept.class })
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedurerequest-timeFrame", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Procedure Request Timeframe.", formalDefinition = "Procedure Request Timeframe.")
	private CodeableConcept timeFrame;

	/**
	 * createdOn and requestedOn are protected rather than private, so subclasses can read and set
	 * them directly without the accessors.
	 */
	@Child(name = "createdOn", order = 4, type = {
			Reference.class }, min = 0, max = 1, modifier = false)
	@Description(shortDefinition = " Procedure Request created date")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/resource-createdOn", definedLocally = true, isModifier = false)
	protected DateTimeType createdOn;

	/**
	 * Held as BooleanType rather than boolean, so null means the flag was never set, which is
	 * distinct from an explicit false.
	 */
	@Child(name = "isPublishable", order = 5, min = 0, max = 1, modifier = false, type = {
			BooleanType.class })
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedurerequest-isPublishable", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Is Publishable status.", formalDefinition = "Signifies if the Procedure Request can be published to patient")
	private BooleanType isPublishable;

	@Child(name = "requestedOn", order = 6, type = {
			Reference.class }, min = 0, max = 1, modifier = false)
	@Description(shortDefinition = " Procedure Request Requested date")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedurerequest-requestedOn", definedLocally = true, isModifier = false)
	protected DateTimeType requestedOn;

	/**
	 * Single reference (max 1) to who reviewed the order; INCLUDE_REVIEWER names this element for
	 * include queries.
	 */
	@Child(name = "reviewer", order = 7, min = 0, max = 1, type = {
			Practitioner.class })
	@Description(shortDefinition = "Who reviewed the order")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/procedurerequest-reviewer", definedLocally = true, isModifier = false)
	private Reference reviewer;

	/**
	 * Returns false both when no time frame was set and when one was set but holds no coding or
	 * text, e.g. after setTimeFrame(new CodeableConcept()).
	 */
	public boolean hasTimeFrame() {
		return (timeFrame != null) && !timeFrame.isEmpty();
	}

	@Override
	public boolean isEmpty() {
		// True only when the base resource is empty and each custom element is null or has no
		// content; ElementUtil.isEmpty covers the null case, so no separate null guard is needed here.
		return super.isEmpty() && ElementUtil.isEmpty(timeFrame, createdOn, isPublishable, requestedOn, reviewer);
	}

	public CodeableConcept getTimeFrame() {
		return timeFrame;
	}

	/**
	 * Stored as given; passing null makes hasTimeFrame false and leaves isEmpty to the base
	 * resource's own check and the other custom elements.
	 */
	public void setTimeFrame(CodeableConcept timeFrame) {
		this.timeFrame = timeFrame;
	}

	public DateTimeType getCreatedOn() {
		return this.createdOn;
	}

	public void setCreatedOn(DateTimeType createdOn) {
		this.createdOn = createdOn;
	}

	public BooleanType getIsPublishable() {
		return isPublishable;
	}

	/**
	 * Passing null returns the flag to the unset state rather than setting it to false.
	 */
	public void setIsPublishable(BooleanType isPublishable) {
		this.isPublishable = isPublishable;
	}

	public DateTimeType getRequestedOn() {
		return this.requestedOn;
	}

	public void setRequestedOn(DateTimeType requestedOn) {
		this.requestedOn = requestedOn;
	}

	public Reference getReviewer() {
		return reviewer;
	}

	public void setReviewer(Reference reviewer) {
		this.reviewer = reviewer;
	}
}
