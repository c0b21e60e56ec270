/*
 * Extends the STU3 Task resource with extra child elements: a planned duration in minutes,
 * department and group references, a reminder lead time, workflow-active and read-only flags, a
 * checklist status concept and a list of supporting references. Each one is declared with @Child
 * and @Extension, so the FHIR parser reads and writes it as an extension with its own URL. Static
 * constants supply search parameter names and include paths for queries on this resource. Most
 * accessors read or write a field directly. Setters that return Task can be chained, and
 * setMinutesDuration creates its IntegerType wrapper on first use.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;

/**
 * 
 * FHIR Task resource with custom extensions.
 * 
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/Task")
public class Task extends org.hl7.fhir.dstu3.model.Task {

	/**
	 * Declared cardinality min = 1 marks this extension as required. The value is held in an
	 * IntegerType wrapper, and getMinutesDuration turns an absent wrapper into 0.
	 */
	@Child(name = "minutesDuration", type = { IntegerType.class }, order = 7, min = 1, max = 1, modifier = false)
	@Description(shortDefinition = "Number of minutes that the Task is to take (e.g. estimate)", formalDefinition = "Number of minutes that the Task is to take.(where actual time of Task is only an estimate or is a planned Task request).")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-minutesDuration", definedLocally = true, isModifier = false)
	protected IntegerType minutesDuration;

	/**
	 * Required single reference (min = 1, max = 1), stored as a plain Reference and returned as-is
	 * by getDepartment.
	 */
	@Child(name = "department", type = { Department.class }, order = 8, min = 1, max = 1, modifier = false)
	@Description(shortDefinition = "Department that is associated with this Task", formalDefinition = "Department that is associated with this Task.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-department", definedLocally = true, isModifier = false)
	protected Reference department;

	/**
	 * No min or max is given, so the annotation's default cardinality applies. Unlike
	 * minutesDuration, the getter reports an unset value as null, not 0.
	 */
	@Child(name = "remindPriorMinutesDuration", type = { IntegerType.class }, order = 12)
	@Description(shortDefinition = "Reminder duration if reminder has set.", formalDefinition = "Reminder duration if reminder has set.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-remindPriorMinutesDuration", definedLocally = true, isModifier = false)
	private IntegerType remindPriorMinutesDuration;

	/**
	 * Optional single reference (min = 0). Its element path matches the INCLUDE_GROUP string and
	 * the path of the groupkey search parameter.
	 */
	@Child(name = "group", type = {
			Reference.class }, order = 13, min = 0, max = 1, modifier = false)
	@Description(shortDefinition = "Resource Group that is associated with this Task", formalDefinition = "Resource Group that is associated with this Task.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-group", definedLocally = true, isModifier = false)
	protected Reference group;

	/**
	 * Kept as a BooleanType wrapper, and the getter returns the wrapper itself, so callers must
	 * handle null when the flag was never set.
	 */
	@Child(name = "isWorkFlowActive", type = { BooleanType.class }, order = 14)
	@Description(shortDefinition = "Work Flow Active status of Task")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-isWorkFlowActive", definedLocally = true, isModifier = false)
	private BooleanType isWorkFlowActive;

	/**
	 * Serialization version for this subclass, since the parent resource types are Serializable.
	 */
	private static final long serialVersionUID = -1403944125L;

	/**
	 * Checks if the Task has checkListItemsDetails.
	 * 
	 * @return boolean
	 */
	public boolean hascheckListItemsDetails() {
		// False both when the concept was never set and when it is set but holds no codings or
		// text, because isEmpty treats an empty CodeableConcept as absent.
		return this.checkListItemsDetails != null && !this.checkListItemsDetails.isEmpty();
	}

	
	/**
	 * A single CodeableConcept holds the checklist status, for example a coding for a completed
	 * item.
	 */
	@Child(name = "checkListItemsDetails", type = { CodeableConcept.class }, order = 15)
	@Description(shortDefinition = "status of check list items like 'Completed','Not Applicable'.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-checkListItemsDetails", definedLocally = true, isModifier = false)
	private CodeableConcept checkListItemsDetails;

	@Child(name = "readOnly", type = { BooleanType.class }, order = 16)
	@Description(shortDefinition = "True if task is Read only otherwise false")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-readOnly", definedLocally = true, isModifier = false)
	private BooleanType readOnly;

	/**
	 * Unbounded list (max = MAX_UNLIMITED). It stays null until setSupportingInformation is
	 * called, because no list is created up front.
	 */
	@Child(name = "supportingInformation", type = {
			Reference.class }, order = 17, min = 0, max = Child.MAX_UNLIMITED, modifier = false)
	@Description(shortDefinition = "Task supporting information.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/task-supportingInformation", definedLocally = true, isModifier = false)
	private List<Reference> supportingInformation;

	@SearchParamDefinition(name = "date", path = "Task.dueDate", description = "Task due date/time.", type = "date")
	public static final String SP_DATE = "date";

	@SearchParamDefinition(name = "recipient", path = "Task.fulfillment.recipient", description = "Any one of the individuals recipient of Task", type = "reference")
	public static final String SP_RECIPIENT = "recipient";

	/**
	 * An Identifier of the Task SearchParamDefinition: Task descriptionAn
	 * Identifier of the Task Parameter Type: token Base Resource: task fhirType:
	 * TaskXPath: Task.identifier FullName: identifier
	 */
	@SearchParamDefinition(name = "identifier", path = "Task.identifier", description = "An Identifier of the Task", type = "token")
	public static final String SP_IDENTIFIER = "identifier";

	/**
	 * One of the individuals of the Task is this patient
	 * SearchParamDefinition: Task descriptionOne of the individuals of the Task
	 * is this patient Parameter Type: reference Base Resource: task fhirType:
	 * TaskXPath: Task.participant.actor FullName: patient
	 */

	@SearchParamDefinition(name = "patient", path = "Task.participant.actor", description = "One of the individuals of the Task is this patient", type = "reference")
	public static final String SP_PATIENT = "patient";

	/**
	 * The overall status of the Task. Parameter Type: string Path: Task.status
	 */
	@SearchParamDefinition(name = "status", path = "Task.status", description = "The overall status of the Task", type = "string")
	public static final String SP_STATUS = "status";

	/**
	 * A token-type parameter keyed on Task.actor. It shares its description with the
	 * reference-type patient parameter but has its own name.
	 */
	@SearchParamDefinition(name = "patient_id1", path = "Task.actor", description = "One of the individuals of the Task is this patient", type = "token")
	public static final String SP_PATIENTID1 = "patient_id1";

	/**
	 * This parameter and the next two are declared with an empty path and no type, so the
	 * annotation gives a name and description only.
	 */
	@SearchParamDefinition(name = "patient_id2", path = "", description = "Patient Id2.")
	public static final String SP_PATIENT_ID2 = "patient_id2";

	@SearchParamDefinition(name = "patient_given_name", path = "", description = "Patient Given Name.")
	public static final String SP_PATIENT_GIVEN_NAME = "patient_given_name";

	@SearchParamDefinition(name = "patient_family_name", path = "", description = "Patient Family Name.")
	public static final String SP_PATIENT_FAMILTY_NAME = "patient_family_name";

	@SearchParamDefinition(name = "groupkey", path = "Task.group", description = "Group of the Task")
	public static final String SP_GROUP = "groupkey";
	/**
	 * UID
	 */
	public static final String ID_TYPE_UID = "UID";
	/**
	 * These include paths are plain strings, unlike INCLUDE_DEFINITION_REF below, which is an
	 * Include object.
	 */
	public static final String INCLUDE_GROUP = "Task.group";
	public static final String INCLUDE_RECIPIENT = "Task.recipient";

	/**
	 * Search Parameter constant for reason
	 */

	@SearchParamDefinition(name = "reason", path = "Task.reason", description = "Reason of Task")
	public static final String SP_REASON = "reason";

	/**
	 * The date-range names also have empty paths; the constants carry the names that callers put
	 * in a query.
	 */
	@SearchParamDefinition(name = "date_range", path = "", description = "Date range for Tasks.")
	public static final String SP_DATE_RANGE = "date_range";

	@SearchParamDefinition(name = "reminder_date_range", path = "", description = "Date range search for Reminder tasks.")
	public static final String SP_REMINDER_DATE_RANGE = "reminder_date_range";

	/**
	 * toLocked returns an Include whose value cannot be changed, so this shared static instance
	 * can be handed to any query without being altered.
	 */
	public static final Include INCLUDE_DEFINITION_REF = new Include("Task:definition-ref").toLocked();

	@SearchParamDefinition(name = "patientFlagType", path = "Task.patient", description = "Flag on Patient associated with Task")
	public static final String SP_PATIENT_FLAG_TYPE = "patientFlagType";

	/**
	 * Constructor
	 */
	public Task() {
		// No extension fields are set up here, so every custom child starts as null.
		super();
	}

	/**
	 * Gets the minutesDuration
	 * 
	 * @return Task duration in minutes, 0 if not set
	 */
	public Integer getMinutesDuration() {
		// Returns 0 in two cases: when the wrapper was never created, and when it exists but holds
		// no value. For example, after setMinutesDuration(null) the wrapper is empty and the
		// getter returns 0, not null.
		return this.minutesDuration != null && !this.minutesDuration.isEmpty() ? this.minutesDuration.getValue()
				: Integer.valueOf(0);
	}

	/**
	 * 
	 * @param minutesDuration
	 * @return Task
	 */
	public Task setMinutesDuration(Integer minutesDuration) {
		// Creates the wrapper on first use. Later calls reuse the same IntegerType and only
		// replace its value.
		if (null == this.minutesDuration) {
			this.minutesDuration = new IntegerType();
		}
		this.minutesDuration.setValue(minutesDuration);
		return this;
	}

	/**
	 * Gets the department
	 * 
	 * @return Department
	 */
	public Reference getDepartment() {
		return this.department;
	}

	/**
	 * Sets the department
	 * 
	 * @param department
	 * @return Task
	 */
	public Task setDepartment(Reference department) {
		this.department = department;
		return this;
	}

	/**
	 * @return the group
	 */
	public Reference getGroup() {
		return group;
	}

	/**
	 * @param group
	 * @return Task
	 */
	public Task setGroup(Reference group) {
		this.group = group;
		return this;
	}

	/**
	 * Unwraps to Integer, giving null when no wrapper is set. A wrapper set with no value also
	 * gives null, since getValue returns its empty value.
	 */
	public Integer getRemindPriorMinutesDuration() {
		return remindPriorMinutesDuration == null ? null : remindPriorMinutesDuration.getValue();
	}

	/**
	 * Takes the wrapper type, while the getter returns the unwrapped Integer, so callers wrap
	 * values themselves, e.g. new IntegerType(15).
	 */
	public Task setRemindPriorMinutesDuration(IntegerType remindPriorMinutesDuration) {
		this.remindPriorMinutesDuration = remindPriorMinutesDuration;
		return this;
	}

	/**
	 * Gets the work flow status of Task.
	 * 
	 * @return workflowActiveStatus
	 */
	public BooleanType getIsWorkFlowActive() {
		return isWorkFlowActive;
	}

	/**
	 * Sets the work flow status of Task.
	 * 
	 * @param isWorkFlowActive
	 *            workflowActiveStatus
	 */
	public void setIsWorkFlowActive(BooleanType isWorkFlowActive) {
		this.isWorkFlowActive = isWorkFlowActive;
	}

	/**
	 * Gets checkListItemsDetails.
	 * 
	 * @return CodeableConcept
	 */
	public CodeableConcept getCheckListItemsDetails() {
		return checkListItemsDetails;
	}

	/**
	 * Sets checkListItemsDetails.
	 * 
	 * @param checkListItemsDetails
	 */
	public void setCheckListItemsDetails(CodeableConcept checkListItemsDetails) {
		this.checkListItemsDetails = checkListItemsDetails;
	}

	/**
	 * Gets ReadOnly status of Task.
	 * 
	 * @return BooleanType
	 */
	public BooleanType getReadOnly() {
		return readOnly;
	}

	/**
	 * sets ReadOnly status of Task.
	 * 
	 * @param readOnly
	 */
	public void setReadOnly(BooleanType readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it change this Task.
	 */
	public List<Reference> getSupportingInformation() {
		return supportingInformation;
	}

	/**
	 * Stores the caller's list reference without copying it; null clears the element.
	 */
	public void setSupportingInformation(List<Reference> supportingInformation) {
		this.supportingInformation = supportingInformation;
	}

}
